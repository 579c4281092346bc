// Game stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundNBT extends HashMap<String, Object> {
    public boolean func_74764_b(String key) { return containsKey(key); }
    public int func_74762_e(String key) { return (Integer) getOrDefault(key, 0); }
    public void func_74768_a(String key, int value) { put(key, value); }
    public void func_82580_o(String key) { remove(key); }
    /**
     * A shallow copy here; the game's copy also copies each nested tag.
     */
    public CompoundNBT func_74737_b() { return (CompoundNBT) clone(); }
}
