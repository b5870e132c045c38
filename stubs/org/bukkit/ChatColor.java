// Bukkit stand-in.
package org.bukkit;

public class ChatColor
{
	/**
	 * Null input throws here; Bukkit's stripColor returns null.
	 */
	public static String stripColor(String text)
	{
		return text.replaceAll("\u00a7.", "");
	}
}
