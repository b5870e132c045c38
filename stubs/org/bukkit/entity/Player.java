// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;

public class Player implements CommandSender
{
	public boolean op;
	public Set<String> permissions = new HashSet<>();
	public List<String> messages = new ArrayList<>();
	private PlayerInventory inventory = new PlayerInventory();
	private Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();

	/**
	 * Ignores op, unlike Bukkit, where an op holds any permission defaulting to op.
	 */
	public boolean hasPermission(String name)
	{
		return permissions.contains(name);
	}

	public boolean isOp()
	{
		return op;
	}

	public void sendMessage(String message)
	{
		messages.add(message);
		System.out.println(message);
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	public ItemStack getItemInHand()
	{
		return inventory.getItem(inventory.held);
	}

	public Collection<PotionEffect> getActivePotionEffects()
	{
		return new ArrayList<>(effects.values());
	}

	public void addPotionEffect(PotionEffect effect)
	{
		effects.put(effect.getType(), effect);
	}

	public void removePotionEffect(PotionEffectType type)
	{
		effects.remove(type);
	}
}
