/*
 * Sends runnables to one shared pool of three worker threads; further tasks wait in the pool's
 * queue.
 */
package com.dalvirex.jiakaojl.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread.
 */
public class ThreadPool {
    private static final ExecutorService executor = Executors.newFixedThreadPool(3);

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
