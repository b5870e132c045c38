// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory
{
	public ItemStack[] slots = new ItemStack[36];
	/**
	 * Public here; Bukkit uses getHeldItemSlot.
	 */
	public int held;

	public ItemStack getItem(int slot)
	{
		return slots[slot];
	}
}
