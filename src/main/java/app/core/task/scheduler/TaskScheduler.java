/*
 * Counts one-second ticks and runs queued tasks once their next run tick has been reached. addTask
 * queues a task and starts a java.util.Timer on first use; the timer's thread calls tick, which
 * advances currentTime and walks the queue. Each task decides in runIfDue whether to run, and
 * one-shot tasks that have run are then removed. Repeating tasks reschedule themselves by their
 * interval in ticks. The queue is concurrent, so callers may add, remove or search while the timer
 * thread iterates, and clearAll stops the timer and empties the queue.
 */
package app.core.task.scheduler;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TaskScheduler {

    private ConcurrentLinkedQueue<ScheduledTask> tasks;
    private Timer timer;      // Timer 对象
    /**
     * Tick counter shared by all tasks; clearAll does not reset it, so nextRunTime values stay
     * comparable after the timer restarts.
     */
    private long currentTime; // 记录当前已经过的周期

    // 单例模式实现
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    // 私有构造函数
    private TaskScheduler() {
        tasks = new ConcurrentLinkedQueue<>();
        currentTime = 0; // 初始化周期计数
    }

    // 获取单例实例的公共方法
    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * 时间推移，周期性任务的周期时间单位
     */
    private synchronized void tick() {
        currentTime++; // 每tick一次，周期加1
        runDueTasks();
    }

    /**
     * 派遣任务的方法
     */
    private void dispatchTask(ScheduledTask task) {
        ScheduledTask.fire(task, currentTime);
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        // A cancelled Timer cannot schedule again, so the field is nulled to let startTimer create
        // a fresh one.
        if (timer == null) {
            return;
        }
        timer.cancel();
        timer = null;
    }

    /**
     * 由计时器触发
     */
    public static void onTimerTick(TaskScheduler taskScheduler) {
        taskScheduler.tick();
    }

    /**
     * 启动 Timer 的方法，每秒触发一次 tick
     */
    private synchronized void startTimer() {
        if (timer != null) {
            return;
        }

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                onTimerTick(TaskScheduler.this);
            }
        }, 0, 1000);
    }

    private void runDueTasks() {
        // The queue's iterator is weakly consistent, so removing the current task inside the loop
        // does not throw. Each task is fired first and then checked, so a due one-shot task runs
        // and is removed in the same pass; added at tick 5 with nextRunTime 0, it runs and leaves
        // at tick 6.
        for (final ScheduledTask task : this.tasks) {
            dispatchTask(task);
            if (ScheduledTask.isDue(task, currentTime)) {
                removeTask(task);
            }
        }
    }

    /**
     * 添加任务
     */
    public void addTask(ScheduledTask task) {
        // Null is ignored; the same instance added twice is queued twice, unlike scheduleTask,
        // which checks contains first.
        if (task == null) return;

        tasks.add(task);
        startTimer();
    }

    /**
     * 删除任务
     */
    public void removeTask(ScheduledTask task) {
        if (task == null) return;

        tasks.remove(task);
    }

    /**
     * 根据标签查找任务
     */
    public ArrayList<ScheduledTask> findTasksByTag(String tag) {
        ArrayList<ScheduledTask> result = new ArrayList<>();
        for (ScheduledTask task : this.tasks) {
            if (tag == null && task.tag == null || tag != null && task.tag != null && task.tag.equals(tag)) {
                result.add(task);
            }
        }
        return result;
    }

    /**
     * 调度任务：将其加入任务队列（若尚未加入），并把下次执行时间设为当前周期
     */
    public synchronized void scheduleTask(ScheduledTask task) {
        if(task == null) return;

        // Unlike addTask this does not start the timer. Setting nextRunTime to the current tick
        // makes the task due on the very next tick, when currentTime is one greater.
        if (!this.tasks.contains(task)) {
            this.tasks.add(task);
        }

        ScheduledTask.setNextRunTime(task, currentTime);
    }

    /**
     * 检查是否存在具有特定标签的任务
     */
    public boolean hasTaskWithTag(String tag) {
        return findTasksByTag(tag).size() > 0;
    }

    /**
     * Shares the lock with tick, so clearing cannot interleave with a pass over the queue; the
     * next addTask starts a new timer.
     */
    public synchronized void clearAll() {
        // 停止计时器
        stopTimer();
        this.tasks.clear();
    }

    /**
     * ScheduledTask 表示一个执行一次或按间隔重复执行的任务
     */
    public static class ScheduledTask {
        private static int TYPE_ONCE = 0;
        private static int TYPE_REPEAT = 1;

        /**
         * 动作类型
         */
        private final int type;
        /**
         * 重复执行的间隔周期数
         */
        private final int intervalMillis;
        /**
         * 下次执行时间
         */
        private long nextRunTime;
        /**
         * 动作
         */
        public final Runnable action;

        //标签
        public final String tag;
        //ID
        public final int id;

        public static boolean isDue(ScheduledTask task, long currentTime) {
            return task.isDueAt(currentTime);
        }

        private boolean isTimeReached(long currentTime) {
            return currentTime >= nextRunTime;
        }

        public static long setNextRunTime(ScheduledTask task, long time) {
            task.nextRunTime = time;
            return time;
        }

        public static void fire(ScheduledTask task, long currentTime) {
            task.runIfDue(currentTime);
        }

        /**
         * Only one-shot tasks count as due, so runDueTasks never removes repeating tasks; they
         * stay until removeTask or clearAll.
         */
        private boolean isDueAt(long currentTime) {
            return isTimeReached(currentTime) && type == TYPE_ONCE;
        }

        /**
         * 此方法用于在当前时间下触发任务，并根据任务类型决定是否重新安排下一次执行时间。
         * 如果任务类型为重复执行，则任务将在指定时间间隔后再次执行。
         *
         * @param currentTime 当前的时间戳，用于判断任务是否应该被触发。
         */
        private void runIfDue(long currentTime) {
            // 检查任务是否应该执行
            if (!isTimeReached(currentTime)) {
                return;
            }
            // 执行任务
            if (this.action != null) {
                // A null action is skipped, but the task still reschedules or is removed. With
                // interval 3 a repeating task starts at nextRunTime 0, runs at tick 1 and moves to
                // 4, skips ticks 2 and 3, then runs at 4 and moves to 7.
                this.action.run();
            }

            // 根据任务类型重新安排下一次执行时间
            if (this.type == TYPE_ONCE) {
                // 如果是一次性任务，将其标记为完成
                this.nextRunTime = 0;
            } else if (this.type == TYPE_REPEAT) {
                // 如果是重复任务，重新安排下一次执行时间
                this.nextRunTime = currentTime + this.intervalMillis;
            }
        }

        /**
         * 一次性任务构造函数
         */
        public ScheduledTask(String tag, int id, Runnable action) {
            this.type = TYPE_ONCE;
            this.intervalMillis = 0;
            this.tag = tag;
            this.id = id;
            this.action = action;
        }

        /**
         * 重复性任务构造函数
         */
        public ScheduledTask(String tag, int id, int interval, Runnable action) {
            // An interval of 0 or less sets nextRunTime to the run tick or earlier, so the task
            // runs on every tick.
            this.type = TYPE_REPEAT;
            this.intervalMillis = interval;
            this.tag = tag;
            this.id = id;
            this.action = action;
        }
    }

}
