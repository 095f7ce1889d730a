/*
 * Checks the tracker's online alerts end to end: each test turns "+name" and "-name" strings into
 * player-list add and remove packets, hands them to the network hooks through Main.deliver, and
 * compares everything printed. setUp clears tracker state and installs a local player before each
 * test, since alerts are lost without one.
 */
package com.example.hitmandetector;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;
import net.minecraft.class_2703;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;
import org.junit.Before;
import org.junit.Test;

public class PlayerTrackerTest {
    /**
     * Expected output of one alert: chat, toast, title and subtitle lines, each text followed by
     * its formatting name in brackets.
     */
    private static final String ON = alert("tracked_user01 HAS LOGGED ON! [field_1065]", "Now online [field_1054]");
    private static final String OFF = alert("tracked_user01 HAS LOGGED OFF. [field_1061]", "Now offline [field_1080]");

    @Before
    public void setUp() {
        PlayerTracker.reset();
        class_310.method_1551().field_1724 = new class_746();
    }

    private static String alert(String text, String subtitle) {
        return "[chat] " + text + "\n[toast] " + text + " / " + subtitle + "\n[title] " + text + "\n[subtitle] " + subtitle + "\n";
    }

    /**
     * Captures standard output while the packets are delivered and restores it in finally, even if
     * a hook throws; strings become packets via Main.packet, other objects pass through unchanged.
     */
    private static String run(Object... packets) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            for (Object packet : packets) {
                Main.deliver(packet instanceof String arg ? Main.packet(arg) : packet);
            }
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    public void trackedPlayerLogsOn() throws Exception {
        assertEquals(ON, run("+tracked_user01"));
    }

    @Test
    public void trackedPlayerLogsOff() throws Exception {
        assertEquals(ON + OFF, run("+tracked_user01", "-tracked_user01"));
    }

    @Test
    public void resetForgetsPlayersSeen() throws Exception {
        run("+tracked_user01");
        PlayerTracker.reset();
        // Reset drops the players already seen, so a later remove for that name prints nothing.
        assertEquals("", run("-tracked_user01"));
    }

    @Test
    public void onlyNamedTrackedEntriesAlertInAnyCase() throws Exception {
        class_2703 noProfile = new class_2703(EnumSet.of(class_2703.class_5893.field_29136),
                List.of(new class_2703.class_2705(UUID.randomUUID(), null)));
        // Matching ignores case and the alert echoes the name as sent; an untracked name, an empty
        // name and an entry with a null profile print nothing.
        assertEquals(ON.replace("tracked", "Tracked"), run("+Tracked_user01", "+someone", "+", noProfile));
    }

    @Test
    public void hooksOffClientThreadShowNothing() throws Exception {
        // Hooks run off the client thread print nothing and leave state alone: the later
        // client-thread add and remove still alert.
        assertEquals("", Executors.newSingleThreadExecutor().submit(() -> run("+tracked_user01")).get());
        assertEquals(ON, run("+tracked_user01"));
        assertEquals("", Executors.newSingleThreadExecutor().submit(() -> run("-tracked_user01")).get());
        assertEquals(OFF, run("-tracked_user01"));
    }

    @Test
    public void addForPlayerOnlineShowsNothing() throws Exception {
        // A second add while the player is online prints nothing; after a remove, a new add alerts
        // again.
        assertEquals(ON + OFF + ON, run("+tracked_user01", "+tracked_user01", "-tracked_user01", "+tracked_user01"));
    }

    @Test
    public void alertWithoutLocalPlayerIsLostButStateKept() throws Exception {
        // The log-on alert is dropped without a local player, but the player is still recorded
        // online, so the later remove alerts.
        class_310.method_1551().field_1724 = null;
        assertEquals("", run("+tracked_user01"));
        class_310.method_1551().field_1724 = new class_746();
        assertEquals(OFF, run("-tracked_user01"));
    }
}
