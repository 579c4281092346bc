// Game stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Compound-only, unlike Minecraft's.
 */
public class ListNBT extends ArrayList<CompoundNBT> {
}
