/*
 * Turns player-list add and remove events into logon and logoff alerts for a fixed set of names.
 * Adds record the UUID-to-name mapping and mark the lowercase name online. Removes find the name
 * by UUID, so a remove is reported only if its add was seen since the last reset. Both maps are
 * static and concurrent. Each state change alerts once, and repeated events in the same state stay
 * silent.
 */
package com.example.hitmandetector;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_370;

public class PlayerTracker {

    /**
     * Entries must be lowercase, because incoming names are lowercased before lookup.
     */
    private static final Set<String> TARGETS = Set.of(
            "tracked_user01", "tracked_user02", "tracked_user03", "tracked_user04", "tracked_user05", "tracked_user06",
            "tracked_user07", "tracked_user08", "tracked_user09", "tracked_user10", "tracked_user11",
            "tracked_user12", "tracked_user13", "tracked_user14", "tracked_user15",
            "tracked_user16", "tracked_user17", "tracked_user18"
    );

    /**
     * Keyed by lowercase name. An absent key counts as not yet online, so a target's first add
     * always alerts.
     */
    private static final Map<String, Boolean> onlineState = new ConcurrentHashMap<>();
    /**
     * Holds the name exactly as received, for the lookup on removal and for display.
     */
    private static final Map<UUID, String> uuidToName = new ConcurrentHashMap<>();

    /**
     * An add for a target already marked online updates the state but shows no alert.
     */
    public static void onPlayerAdded(String playerName, UUID uuid) {
        String lower = playerName.toLowerCase();
        if (!TARGETS.contains(lower)) return;

        // Recorded before the state check, so a later remove still matches even when this add was
        // silent.
        uuidToName.put(uuid, playerName);

        // The previous value decides the alert: null or false alerts, true stays silent.
        Boolean prev = onlineState.put(lower, true);

        // Skip the alert if the player was already known to be online
        if (prev != null && prev) return;

        notify(playerName, true);
    }

    public static void onPlayerRemoved(UUID uuid) {
        // Removing the mapping means a second remove for the same UUID finds null and is ignored,
        // as is any UUID never added.
        String playerName = uuidToName.remove(uuid);
        if (playerName == null) return;

        String lower = playerName.toLowerCase();
        if (!TARGETS.contains(lower)) return;

        // A previous value of true or null alerts; false stays silent.
        Boolean prev = onlineState.put(lower, false);

        // Skip the alert if the player was already known to be offline
        if (prev != null && !prev) return;

        notify(playerName, false);
    }

    private static void notify(String name, boolean joined) {
        class_310 mc = class_310.method_1551();
        // With no local player the alert is dropped, but the caller has already updated the state,
        // so it will not be repeated later.
        if (mc.field_1724 == null) return;

        class_124 color = joined ? class_124.field_1065 : class_124.field_1061;
        String verb = joined ? "HAS LOGGED ON!" : "HAS LOGGED OFF.";

        // 1. Chat message
        mc.field_1724.method_7353(
                class_2561.method_43470(name + " " + verb).method_27692(color),
                false
        );

        // 2. Toast notification
        class_370.method_27024(mc.method_1566(), class_370.class_9037.field_47584,
                class_2561.method_43470(name + " " + verb).method_27692(color),
                class_2561.method_43470(joined ? "Now online" : "Now offline").method_27692(joined ? class_124.field_1054 : class_124.field_1080)
        );

        // 3. On-screen title (big text)
        if (mc.field_1705 != null) {
            mc.field_1705.method_34004(class_2561.method_43470(name + " " + verb).method_27692(color));
            mc.field_1705.method_34002(class_2561.method_43470(joined ? "Now online" : "Now offline")
                    .method_27692(joined ? class_124.field_1054 : class_124.field_1080));
            mc.field_1705.method_34001(20, 40, 20);
        }
    }

    /**
     * After this call the next add for any target alerts again, and removes for players seen
     * earlier are ignored until they are added again.
     */
    public static void reset() {
        onlineState.clear();
        uuidToName.clear();
    }
}
