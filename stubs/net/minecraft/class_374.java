// Stand-in for Minecraft's ToastManager.
package net.minecraft;

public class class_374 {
}
