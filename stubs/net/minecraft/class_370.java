// Stand-in for Minecraft's SystemToast.
package net.minecraft;

public class class_370 {
    /**
     * Only prints; the game queues a toast.
     */
    public static void method_27024(class_374 manager, class_9037 type, class_2561 title, class_2561 description) {
        System.out.println("[toast] " + title + " / " + description);
    }

    public static class class_9037 {
        public static final class_9037 field_47584 = new class_9037();
    }
}
