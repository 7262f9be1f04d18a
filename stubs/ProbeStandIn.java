/*
 * Stand-in for the Wi-Fi sonar probe, a device that cannot be had here. It answers the app's UDP
 * greeting with its name, serves 140-byte frames over TCP (layout in ProbeDataInfo: 'S' 'F',
 * out-of-water, depth, fish depth and size, battery, temperature, frequency, range, 120 sonar
 * bytes) built from the values its caller gives, and applies the 10-byte commands it receives
 * ('S' 'F', range, frequency, lamp) to the frames that follow. It listens on this machine's
 * loopback only.
 *
 * Alone: java -cp target/test-classes stubs.ProbeStandIn NAME DEPTH_TENTHS TEMP_TENTHS [UDP TCP]
 */
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ProbeStandIn {
    private static final long FRAME_PERIOD_MS = 100;

    private final String name;
    private final DatagramSocket udp;
    private final ServerSocket tcp;
    private volatile boolean running = true;

    public volatile int depthTenths;
    public volatile int temperatureTenths;
    public volatile int fishSize;
    public volatile int fishDepthTenths;
    public volatile int battery;
    public volatile boolean outOfWater;
    public volatile int depthRange = 30;
    public volatile int frequency;
    public volatile int lamp;
    public volatile int[] sonar = new int[120];
    /** The last command received, or null. */
    public volatile byte[] lastCommand;

    public ProbeStandIn(String name, int udpPort, int tcpPort) throws IOException {
        this.name = name;
        InetAddress loopback = InetAddress.getLoopbackAddress();
        udp = new DatagramSocket(udpPort, loopback);
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(loopback, tcpPort), 4);
        start(this::answerGreetings);
        start(this::acceptLinks);
    }

    private static void start(Runnable loop) {
        Thread thread = new Thread(loop);
        thread.setDaemon(true);
        thread.start();
    }

    private void answerGreetings() {
        byte[] buffer = new byte[256];
        while (running) {
            try {
                DatagramPacket greeting = new DatagramPacket(buffer, buffer.length);
                udp.receive(greeting);
                byte[] answer = name.getBytes(StandardCharsets.UTF_8);
                udp.send(new DatagramPacket(answer, answer.length, greeting.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void acceptLinks() {
        while (running) {
            try {
                Socket link = tcp.accept();
                start(() -> sendFrames(link));
                start(() -> readCommands(link));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void sendFrames(Socket link) {
        try (Socket socket = link; OutputStream out = socket.getOutputStream()) {
            while (running) {
                out.write(frame());
                out.flush();
                Thread.sleep(FRAME_PERIOD_MS);
            }
        } catch (IOException | InterruptedException e) {
            // the app closed this link
        }
    }

    private void readCommands(Socket link) {
        byte[] command = new byte[10];
        try {
            InputStream in = link.getInputStream();
            int held = 0;
            int read;
            while (running && (read = in.read(command, held, command.length - held)) > 0) {
                held += read;
                if (held == command.length) {
                    held = 0;
                    if (command[0] == 'S' && command[1] == 'F') {
                        apply(command.clone());
                    }
                }
            }
        } catch (IOException e) {
            // the app closed this link
        }
    }

    private void apply(byte[] command) {
        int range = command[2] & 0xFF;
        if (range != 0) {
            depthRange = range;
        }
        frequency = command[3] == 2 ? (depthTenths > 600 ? 0 : 1) : command[3];
        lamp = command[4];
        lastCommand = command;
    }

    /** One frame of the current values; depths and temperature high byte first. */
    public byte[] frame() {
        byte[] frame = new byte[140];
        frame[0] = 'S';
        frame[1] = 'F';
        frame[2] = (byte) (outOfWater ? 1 : 0);
        frame[3] = (byte) (depthTenths >> 8);
        frame[4] = (byte) depthTenths;
        frame[5] = (byte) (fishDepthTenths >> 8);
        frame[6] = (byte) fishDepthTenths;
        frame[7] = (byte) fishSize;
        frame[8] = (byte) battery;
        frame[9] = (byte) (temperatureTenths >> 8);
        frame[10] = (byte) temperatureTenths;
        frame[11] = (byte) frequency;
        frame[12] = (byte) depthRange;
        int[] samples = sonar;
        for (int i = 0; i < 120; i++) {
            frame[15 + i] = (byte) samples[i];
        }
        return frame;
    }

    public void stop() {
        running = false;
        udp.close();
        try {
            tcp.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public static void main(String[] args) throws Exception {
        ProbeStandIn probe = new ProbeStandIn(args[0], args.length > 3 ? Integer.parseInt(args[3]) : 48899,
                args.length > 4 ? Integer.parseInt(args[4]) : 8899);
        probe.depthTenths = Integer.parseInt(args[1]);
        probe.temperatureTenths = Integer.parseInt(args[2]);
        probe.battery = 5;
        int bottomRow = Math.min(119, probe.depthTenths * 120 / (probe.depthRange * 10));
        int[] sonar = new int[120];
        Arrays.fill(sonar, bottomRow, 120, 220);
        probe.sonar = sonar;
        System.out.println("probe " + args[0] + " on 127.0.0.1; stop with Ctrl-C");
        Thread.currentThread().join();
    }
}
