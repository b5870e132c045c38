// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.List;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only lore, with no material or amount.
 */
public class ItemStack
{
	private List<String> lore;

	public ItemMeta getItemMeta()
	{
		ItemMeta meta = new ItemMeta();
		meta.setLore(lore);
		return meta;
	}

	public void setItemMeta(ItemMeta meta)
	{
		lore = meta.getLore();
	}
}
