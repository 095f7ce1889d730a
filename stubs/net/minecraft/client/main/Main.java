// Stand-in for the game's start and Fabric Loader: starts the mod and hands it packets.
package net.minecraft.client.main;

import com.example.hitmandetector.HitmanDetectorMod;
import com.example.hitmandetector.mixin.ClientPlayNetworkHandlerMixin;
import com.mojang.authlib.GameProfile;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import net.minecraft.class_2703;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7828;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    public static void main(String[] args) throws Exception {
        new HitmanDetectorMod().onInitializeClient();
        class_310.method_1551().field_1724 = new class_746();
        for (String arg : args) {
            deliver(packet(arg));
        }
    }

    public static Object packet(String arg) {
        String name = arg.substring(1);
        UUID uuid = UUID.nameUUIDFromBytes(name.getBytes());
        return arg.startsWith("+")
                ? new class_2703(EnumSet.of(class_2703.class_5893.field_29136),
                        List.of(new class_2703.class_2705(uuid, new GameProfile(name))))
                : new class_7828(List.of(uuid));
    }

    public static void deliver(Object packet) throws Exception {
        String hook = packet instanceof class_2703 ? "onPlayerInfoUpdate" : "onPlayerInfoRemove";
        // Unlike Mixin, which weaves these hooks into the game's network handler, this calls the
        // mixin method directly by reflection with a fresh callback.
        Method method = ClientPlayNetworkHandlerMixin.class.getDeclaredMethod(hook, packet.getClass(), CallbackInfo.class);
        method.setAccessible(true);
        method.invoke(new ClientPlayNetworkHandlerMixin(), packet, new CallbackInfo(hook, false));
    }
}
