package com.garviro.fragment;

/** Waits for the 300 ms closing animation of the "+" menu, then has it hidden. */
class MenuCloseThread extends Thread {
    private final SimpleTaskListViewPageFragment fragment;

    MenuCloseThread(SimpleTaskListViewPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return;
        }
        fragment.handler.sendEmptyMessage(ChannelHandler.MENU_CLOSED);
    }
}
