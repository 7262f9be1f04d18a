/*
 * Keeps a TCP client link to ip:port and reports through a Handler. run() opens the socket and
 * starts a reader thread that rebuilds 140-byte frames starting with 'S','F' from the stream and
 * posts each as MSG_FRAME; run() then loops every 100 ms, writing at most one queued byte array
 * and posting MSG_LINK_ALIVE or MSG_LINK_LOST. Both threads share the socket, its streams,
 * bOpenWiFi and the frame buffer, and the reader closes and reopens the socket after failures.
 * Callers queue data with send or sendbyte from any thread and stop both loops with
 * closethread(true).
 */
package com.allalio.erchangfish.MainInterface;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SendThread implements Runnable {
    private static final String TAG = "TAG SendThread";
    private String ip;// 服务端的IP地址
    private int port;// 服务器端口号
    Socket s;//client端使用的Socket对象
    Handler mainHandler;// 将接收的服务器端发送的数据通知窗口显示
    Thread ReadThread;
    InputStream in;
    OutputStream out;
    /**
     * Volatile so that both loops see the value written by closethread from another thread.
     */
    volatile boolean bClose = false;
    /**
     * Reused by every sendbyte call, which is why that method queues a clone rather than this
     * array.
     */
    public byte[] sendData = new byte[10];
    /**
     * Holds the frame being assembled, with bytes stored as 0 to 255; its 1024 slots match the
     * read buffer, so one full read always fits.
     */
    public int[] mSonarData = new int[1024];
    /**
     * Synchronized because send and sendbyte add from caller threads while the run loop removes
     * entries.
     */
    List<byte[]> list = Collections.synchronizedList(new ArrayList<byte[]>());
    /**
     * Goes up by one on each reader pass and resets to 0 whenever a read returns data.
     */
    int cntNoConnect = 0;
    boolean bOpenWiFi = false;
    /**
     * Number of frame bytes held in mSonarData; 0 means the reader is waiting for an 'S','F'
     * header.
     */
    private int RcvDataLength;

    public SendThread(String ip, int port, Handler mainHandler) {

        this.ip = ip;
        this.port = port;
        this.mainHandler = mainHandler;
        RcvDataLength = 0;

        Log.d(TAG, "SendThread: New!!!");
    }

    /**
     * Posts MSG_CONNECTED to the handler on success and MSG_LINK_LOST on failure; the caller reads
     * the result only through those messages.
     */
    boolean open() {
        boolean ok = false;
        try {
            s = new Socket(ip, port);
            in = s.getInputStream();
            out = s.getOutputStream();
            ok = true;
            Message message = mainHandler.obtainMessage();
            message.what = MainInterfaceActivity.MSG_CONNECTED;
            mainHandler.sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
            Message message = mainHandler.obtainMessage();
            message.what = MainInterfaceActivity.MSG_LINK_LOST;
            mainHandler.sendMessage(message);
        }
        return ok;
    }

    /**
     * Closes only the socket; in, out and bOpenWiFi are left unchanged.
     */
    void close() {
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Produces signed byte values, each followed by ", ", for example {1, -2} with len 2 gives "1,
     * -2, ".
     */
    private String arrayToString(byte[] array, int len) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            sb.append(array[i]);
            sb.append(", ");
        }
        return sb.toString();
    }

    public void run() {
        //不断的接收数据线程
        bOpenWiFi = open();

        Log.d(TAG, "run: WiFi Thread Run!!!");

        ReadThread = new Thread(new Runnable() {
            public void run() {
                int temp;
                Log.d(TAG, "run: Read Thread Run!!!");
                while (!bClose) {
                    try {
                        Thread.sleep(100);
                        if (bOpenWiFi == false) {
                            close();
                            open();
                        }
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    if (s != null) {
                        if (!s.isClosed()) {
                            if (s.isConnected()) {
                                if (!s.isInputShutdown()) {
                                    try {
                                        byte[] inbuf = new byte[1024];
                                        cntNoConnect++;
                                        // read blocks until data arrives, so this loop ends only
                                        // at end of stream or by exception.
                                        while ((temp = in.read(inbuf)) != -1) {
                                            cntNoConnect = 0;
                                            bOpenWiFi = true;
                                            // A new frame starts only when nothing is held and the
                                            // read has at least two bytes beginning 'S','F'; any
                                            // other chunk arriving while RcvDataLength is 0 is
                                            // dropped.
                                            if ((RcvDataLength == 0) && temp >= 2)
                                            {
                                                if ((inbuf[0] == 'S') && (inbuf[1] == 'F')) {
                                                    // Clears the first 140 slots so no stale bytes
                                                    // remain from an earlier frame.
                                                    for (int i = 0; i < ProbeDataInfo.BTDataTotalLength; i++)
                                                        mSonarData[i] = 0;

                                                    for (int i = 0; i < temp; i++)
                                                        mSonarData[i] = inbuf[i] & 0xFF;
                                                    RcvDataLength += temp;
                                                }
                                            } else if (RcvDataLength > 0) {
                                                // Caps the buffer at 1024 bytes: with 100 held and a
                                                // 1000-byte read, count is 924 and the last 76 bytes
                                                // are dropped.
                                                int count = Math.min(temp, mSonarData.length - RcvDataLength);
                                                for (int i = 0; i < count; i++)
                                                    mSonarData[RcvDataLength + i] = inbuf[i] & 0xFF;
                                                RcvDataLength += count;
                                            }

                                            // A frame is reported once 140 or more bytes are held;
                                            // the handler gets a copy, and the bytes past 140 move
                                            // to the front as the start of the next frame.
                                            while (RcvDataLength >= ProbeDataInfo.BTDataTotalLength) {
                                                RcvDataLength -= ProbeDataInfo.BTDataTotalLength;
                                                mainHandler.obtainMessage(MainInterfaceActivity.MSG_FRAME, 1, 20, mSonarData.clone()).sendToTarget();
                                                // With 300 bytes held, the first pass leaves 160 and
                                                // moves bytes 140 to 299 down to 0 to 159; the
                                                // second pass reports again and leaves 20 as the
                                                // start of the next frame.
                                                System.arraycopy(mSonarData, ProbeDataInfo.BTDataTotalLength, mSonarData, 0, RcvDataLength);
                                            }
                                        }
                                        // Reached once the stream has ended; over 50 passes with
                                        // no data forces a reconnect, and clearing bOpenWiFi makes
                                        // the next pass reconnect once more.
                                        if (cntNoConnect > 50) {
                                            close();
                                            open();
                                            cntNoConnect = 0;
                                            bOpenWiFi = false;
                                            Log.d(TAG, "run: (cntNoConnect > 50)");
                                        }

                                    } catch (IOException e) {

                                        Log.d(TAG, "run: " + e.getMessage());

                                        try {
                                            // After a read error both directions are shut down and
                                            // the socket closed before open() builds a new socket;
                                            // bOpenWiFi keeps its value here.
                                            s.shutdownInput();
                                            s.shutdownOutput();

                                            //准备关闭

                                            s.close();
                                            close();
                                            open();
                                        } catch (IOException e1) {
                                            e1.printStackTrace();
                                        }
                                        e.printStackTrace();

                                    }
                                } else {
                                    Log.d(TAG, "run: s.isInputShutdown()");
                                }
                            } else {
                                Log.d(TAG, "run: s.isConnected()");
                                // Marks the link down, so the next pass closes and reopens the
                                // socket.
                                bOpenWiFi = false;
                            }
                        } else {
                            Log.d(TAG, "run: s.isClosed()");
                            bOpenWiFi = false;
                        }
                    } else {
                        Log.d(TAG, "run: s == null");
                    }
                }
            }
        });
        // 启动读取数据线程
        ReadThread.start();
        while (!bClose) {
            // Goes straight back to the check without sleeping until open() has set s.
            if (s == null)
                continue;
            // A socket counts as usable only while it is open, connected and its input is not shut
            // down; in any other state MSG_LINK_LOST is posted instead.
            if (!s.isClosed() && s.isConnected() && !s.isInputShutdown()) {
                // Queued messages are written one a pass, oldest first; one whose write fails stays
                // queued for the next pass.
                if (list.size() > 0 && !s.isOutputShutdown()) {
                    try {
                        out.write(list.get(0));
                        list.remove(0);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Posts MSG_LINK_ALIVE roughly every 100 ms while connected, MSG_LINK_LOST while not.
                Message message = mainHandler.obtainMessage();
                message.what = MainInterfaceActivity.MSG_LINK_ALIVE;
                mainHandler.sendMessage(message);
            } else {
                Message message = mainHandler.obtainMessage();
                message.what = MainInterfaceActivity.MSG_LINK_LOST;
                mainHandler.sendMessage(message);
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                // An interrupt closes the streams and the socket, but the loop keeps running until
                // bClose is set.
                try {
                    out.close();
                    in.close();
                    s.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                e.printStackTrace();
            }
        }

    }

    public void send(String msg) {
        System.out.println("msg的值为：  " + msg);
        // getBytes uses the platform default charset; the bytes wait in the queue until the run
        // loop writes them.
        list.add(msg.getBytes());
    }

    /**
     * Copies exactly 10 bytes; a shorter array throws. A copy of them is queued, so each command
     * goes out as it was given.
     */
    public void sendbyte(byte[] sendTmp) {
        for (int i = 0; i < 10; i++)
            sendData[i] = sendTmp[i];
        list.add(sendData.clone());
    }

    /**
     * Stops both loops on their next pass; stopping also closes the socket, so a read blocked on
     * it returns at once.
     */
    public void closethread(boolean stop) {
        Log.d(TAG, "closethread: " + stop);
        // Passing false only clears the flag; it restarts nothing if the loops have already ended.
        bClose = stop;
        if (bClose) {
            close();
        }
    }

    /**
     * Messages posted after this call go to the new handler.
     */
    public void SetMessageHandler(Handler handler) {
        mainHandler = handler;
    }
}
