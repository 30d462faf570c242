package com.garviro.fragment;

/** Waits for the 300 ms closing animation of the workbench select bar, then has it hidden. */
class ActionBarCloseThread extends Thread {
    private final WorkBenchViewPagerFragment fragment;

    ActionBarCloseThread(WorkBenchViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return;
        }
        fragment.handler.sendEmptyMessage(WorkBenchHandler.MENU_CLOSED);
    }
}
