package com.fenrovan.utils;

public class ResumeabelThread extends Thread {
    long millis = 10000;
    ICallBack callback=null;
    private final Object object = new Object();//用于等待的锁对象
    private volatile boolean pause = false;
    private int Max = 0;

    public ResumeabelThread(long millis, ICallBack callback) {
        this.millis = millis;
        this.callback = callback;
    }

    public void run() {
        // 被中断后结束循环
        while (!isInterrupted()) {
            if(pause ){
                onPause();
            }else {
                try {
                    sleep(millis);
                    callback.Run();
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public void pauseThread() {
        pause = true;
    }
    public void resumeThread(){
        pause = false;
        synchronized (object) {
            object.notify();//唤醒等待中的线程
        }
    }

    public void onPause() {
        synchronized(object) {
            try {
                while (pause) object.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
