// Minecraft server stand-in: runs the plug-in for one player typing on standard input.
package org.bukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private PluginManager pluginManager = new PluginManager();
	JavaPlugin plugin;

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public void load() throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile();
		plugin = (JavaPlugin) Class.forName((String) description.yaml.get("main")).newInstance();
		plugin.description = description;
		plugin.server = this;
		plugin.onEnable();
	}

	public void command(Player player, String line)
	{
		String[] words = line.substring(1).split(" ");
		Map<?, ?> command = (Map<?, ?>) ((Map<?, ?>) plugin.description.yaml.get("commands")).get(words[0]);
		// When onCommand returns false, the usage text is sent as written; Bukkit first replaces
		// <command> with the label and sends one message per line.
		if (!plugin.onCommand(player, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length)))
			player.sendMessage((String) command.get("usage"));
	}

	public void hold(Player player, int slot) throws Exception
	{
		pluginManager.callEvent(new PlayerItemHeldEvent(player, slot));
		player.getInventory().held = slot;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.load();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
		{
			String line = in.nextLine();
			String[] words = line.split(" ");
			if (line.equals("op"))
				player.op = true;
			else if (words[0].equals("give"))
				player.getInventory().slots[Integer.parseInt(words[1])] = new ItemStack();
			else if (words[0].equals("hold"))
				server.hold(player, Integer.parseInt(words[1]));
			else
				server.command(player, line);
			System.out.println("Effects: " + player.getActivePotionEffects());
		}
		server.plugin.onDisable();
	}
}
