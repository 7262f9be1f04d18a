package com.allalio.erchangfish.MainInterface;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Sends and receives datagrams through one socket on a port picked by the system.
 */
public class UdpManager {
    private static final String TAG = "TAG UdpManager";
    private static final int BUFFER_SIZE = 1024;
    private DatagramSocket mSocket;
    private InetAddress mTargetAddress;
    private int mTargetPort;

    public interface OnDataReceivedListener {
        void onDataReceived(byte[] data, String fromIp);
    }

    public interface OnStatusChangeListener {
        void onStatusChanged(int status);
    }

    private volatile boolean mIsRunning = false;
    private OnDataReceivedListener mListener;
    private OnStatusChangeListener mStaListener;

    /**
     * 构造函数，初始化 UDP 管理器
     *
     * @param targetIp   目标设备的 IP 地址（广播时可传入如 "192.168.1.255" 的广播地址）
     * @param targetPort 目标设备的端口号
     * @throws SocketException      套接字创建失败
     * @throws UnknownHostException IP 地址解析失败
     */
    public UdpManager(String targetIp, int targetPort)
            throws SocketException, UnknownHostException {
        this.mTargetAddress = InetAddress.getByName(targetIp);
        this.mTargetPort = targetPort;
        // 创建 UDP 套接字（绑定到任意可用端口）
        this.mSocket = new DatagramSocket();
        // 支持广播（若需发送到广播地址必须开启）
        this.mSocket.setBroadcast(true);
        this.mIsRunning = false;
        Log.d(TAG, "UdpManager: ");
    }

    /**
     * 发送问候数据后，在当前套接字上开始接收 UDP 数据
     *
     * @param listenPort 未使用
     */



    public void startListening(int listenPort) {
        // A second call while already listening does nothing.
        if (mIsRunning) return;
        // The greeting is sent on another thread, so it may go out after listening starts.
        sendData("Hello Device!".getBytes());
        Log.d(TAG, "startListening: ");
        mIsRunning = true;
        new Thread(() -> {
            try {
                mSocket.setBroadcast(true);//设备为广播模式
                byte[] buffer = new byte[BUFFER_SIZE];
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);

                // Receive errors post status 9 and the loop keeps going while listening; closing
                // the socket ends listening, so it posts 9 once.
                while (mIsRunning) {
                    byte[] data;
                    try {
                        // 阻塞接收数据包
                        mSocket.receive(packet);
                        // 复制有效数据
                        data = new byte[packet.getLength()];
                        // Copies only the received length, since the buffer is reused for every
                        // packet.
                        System.arraycopy(packet.getData(), packet.getOffset(), data, 0, packet.getLength());
                        // 获取发送方 IP 地址
                        String senderIp = packet.getAddress().getHostAddress();
                        // 回调通知
                        OnDataReceivedListener listener = mListener;
                        if (listener != null) {
                            listener.onDataReceived(data, senderIp);
                        }
                    } catch (IOException e) {
                        OnStatusChangeListener staListener = mStaListener;
                        if (staListener != null) {
                            staListener.onStatusChanged(9);
                        }


                        Log.e(TAG, "Error receiving packet: " + e.getMessage());
                    }
                }
                // The socket closes when listening ends, so later sends on this object fail.
                mSocket.close();
            } catch (SocketException e) {
                Log.e(TAG, "Failed to create listen socket: " + e.getMessage());
            }

        }).start();
    }


    /**
     * 停止监听
     */
    public void stopListening() {
        // close() clears the flag and closes the socket, which ends the blocking receive, so the
        // listener stops at once.
        close();
    }

    /**
     * 发送 UDP 数据
     *
     * @param data 待发送的字节数组
     */
    public void sendData(byte[] data) {
        // Each send starts a new thread, so send order is not guaranteed.
        new Thread(() -> {
            try {
                DatagramPacket packet = new DatagramPacket(data, data.length,
                        mTargetAddress, mTargetPort);
                mSocket.send(packet);
            } catch (IOException e) {
                Log.e(TAG, "Error sending packet: " + e.getMessage());
            }
        }).start();
    }

    /**
     * 设置数据接收监听
     *
     * @param listener 数据回调监听
     */
    public void setOnDataReceivedListener(OnDataReceivedListener listener, OnStatusChangeListener statusListener) {
        this.mListener = listener;
        this.mStaListener = statusListener;
    }

    /**
     * 关闭 UDP 套接字（释放资源）
     * 应在不再需要 UDP 通信时调用
     */
    public void close() {
        mIsRunning = false;
        if (mSocket != null && !mSocket.isClosed()) {
            mSocket.close();
        }
    }

}
