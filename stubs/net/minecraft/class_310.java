// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /**
     * The client thread here is whichever thread first loads this class.
     */
    private final Thread thread = Thread.currentThread();
    public class_746 field_1724;
    public class_329 field_1705 = new class_329();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }

    public class_374 method_1566() {
        return new class_374();
    }
}
