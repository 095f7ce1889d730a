// Stand-in for Minecraft's InGameHud.
package net.minecraft;

public class class_329 {
    public void method_34004(class_2561 title) {
        System.out.println("[title] " + title);
    }

    public void method_34002(class_2561 subtitle) {
        System.out.println("[subtitle] " + subtitle);
    }

    /**
     * Empty here; the game stores these title timings.
     */
    public void method_34001(int fadeIn, int stay, int fadeOut) {
    }
}
