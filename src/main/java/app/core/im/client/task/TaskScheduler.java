/*
 * Runs one-shot delayed tasks on a shared pool of three scheduler threads.
 */
package app.core.im.client.task;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 定时任务调度器
 * 提供延迟任务执行功能
 */
public class TaskScheduler {
    // 静态线程池（核心线程数3）
    private static final ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(3);

    /**
     * 安排定时任务
     *
     * @param task         要执行的Runnable任务
     * @param delaySeconds 延迟时间（单位：秒）
     */
    public static void schedule(Runnable task, Integer delaySeconds) {
        // A null delay fails on unboxing and a rejected task throws; both are swallowed here, so
        // the task silently never runs.
        try {
            // 安排延迟任务（毫秒级精度）
            executor.schedule(task, delaySeconds * 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // 异常静默处理
        }
    }
}
