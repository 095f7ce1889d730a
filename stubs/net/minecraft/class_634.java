// Stand-in for Minecraft's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    public void method_11113(class_2703 packet) {
    }

    public void method_45725(class_7828 packet) {
    }
}
