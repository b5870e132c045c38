// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta
{
	private List<String> lore;

	public boolean hasLore()
	{
		// Empty lore counts here; Bukkit's hasLore returns false.
		return lore != null;
	}

	public List<String> getLore()
	{
		return lore;
	}

	public void setLore(List<String> lore)
	{
		this.lore = lore;
	}
}
