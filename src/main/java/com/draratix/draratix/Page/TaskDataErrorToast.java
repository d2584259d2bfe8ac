/*
 * UI-thread runnable that shows the long server-error toast for a failed task data request. Unlike
 * GameInfosErrorToast, it does not stop the refresh spinner.
 */
package com.draratix.draratix.Page;

import android.widget.Toast;

class TaskDataErrorToast implements Runnable {
    final TaskDataCallback task;

    TaskDataErrorToast(TaskDataCallback task) {
        this.task = task;
    }

    @Override
    public void run() {
        com.mic.etoast2.Toast.makeText(task.activity, "获取数据失败，可能服务器异常",
                Toast.LENGTH_LONG).show();
    }
}
