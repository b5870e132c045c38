// Bukkit stand-in.
package org.bukkit.potion;

public class PotionEffect
{
	private PotionEffectType type;
	private int amplifier;

	/**
	 * Duration is dropped, unlike Bukkit, which keeps it.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier)
	{
		if (type == null)
			throw new IllegalArgumentException();
		this.type = type;
		this.amplifier = amplifier;
	}

	public PotionEffectType getType()
	{
		return type;
	}

	public String toString()
	{
		return type + " " + amplifier;
	}
}
