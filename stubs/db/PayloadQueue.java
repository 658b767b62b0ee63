/*
 * Stand-in for the embedded attribution tracker's payload queue; kept in memory here: only the members the tracker's code calls.
 */
package db;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskRunner;

/**
 * Keeps events in an in-memory list, stamping the enqueue time; opting out clears it, and
 * listeners are only collected, never called.
 */
public final class PayloadQueue implements UpdatesQueue, EventQueue {
    public final String name;
    public final List<Event> items = new ArrayList<>();
    public final List<Object> listeners = new ArrayList<>();
    public long lastTimeMillis;

    public PayloadQueue(Context context, TaskRunner taskRunner, String name) {
        this.name = name;
    }

    public synchronized void enqueue(Event event) {
        items.add(event);
        lastTimeMillis = System.currentTimeMillis();
    }

    @Override
    public synchronized int size() {
        return items.size();
    }

    public int length() {
        return size();
    }

    public synchronized long lastTimeMillis() {
        return lastTimeMillis;
    }

    public synchronized void clear() {
        items.clear();
    }

    public void onOptOut(boolean optedOut) {
        if (optedOut) clear();
    }

    @Override
    public synchronized void addListener(PayloadQueueListener listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void addListener(QueueListener listener) {
        listeners.add(listener);
    }
}
