/*
 * Drives the plug-in named in plugin.yml through the stub Server: before each test it is loaded,
 * and one shared ItemStack sits in slot 0 while slot 1 stays empty. Tests type /effect commands,
 * which are expected to write an "Effect: <name> <tier>" lore line on that item. They switch slots
 * with hold, whose item-held events are expected to set the player's potion effects. Results are
 * compared as the toString of the messages, the lore and the active effects.
 */
package me;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.*;
import org.junit.*;

public class MainTest
{
	Server server = new Server();
	Player player = new Player();
	ItemStack item = new ItemStack();

	@Before
	public void load() throws Exception
	{
		server.load();
		player.getInventory().slots[0] = item;
	}

	/**
	 * Fires one item-held event per slot, in order, and returns the effects left after the last
	 * one, such as "[SPEED 2]".
	 */
	String hold(int... slots) throws Exception
	{
		for (int slot : slots)
			server.hold(player, slot);
		return player.getActivePotionEffects().toString();
	}

	String holdWithLore(String line) throws Exception
	{
		ItemMeta meta = item.getItemMeta();
		meta.setLore(Arrays.asList(line));
		item.setItemMeta(meta);
		// Moves to the empty slot 1 first, so that the move back to slot 0 fires an event for the
		// relabelled item.
		return hold(1, 0);
	}

	@Test
	public void bindAndHold() throws Exception
	{
		player.op = true;
		server.command(player, "/effect Speed 2");
		assertEquals("[You have bound an effect to an item.]", player.messages.toString());
		assertEquals("[Effect: Speed 2]", item.getItemMeta().getLore().toString());
		assertEquals("[SPEED 2]", hold(1, 0));
	}

	@Test
	public void commandRefusals() throws Exception
	{
		server.command(player, "/effect Speed 2");
		player.permissions.add("effect.give");
		server.command(player, "/effect Speed");
		assertNull(item.getItemMeta().getLore());
		server.command(player, "/effect Jump 1");
		hold(1);
		server.command(player, "/effect Jump 1");
		assertEquals("[Insufficient Permission, /effect <name> <tier>, You have bound an effect to an item.]", player.messages.toString());
	}

	@Test
	public void holdingRemovesEffects() throws Exception
	{
		PotionEffect poison = new PotionEffect(PotionEffectType.POISON, 100, 0);
		player.addPotionEffect(poison);
		assertEquals("[]", hold(1));
		player.addPotionEffect(poison);
		assertEquals("[]", hold(0));
		// An unknown name like Foo is still expected to clear the poison and add nothing.
		holdWithLore("Effect: Foo 1");
		player.addPotionEffect(poison);
		assertEquals("[]", hold(0));
		holdWithLore("Effect: Jump 1");
		player.addPotionEffect(poison);
		assertEquals("[JUMP 1]", hold(0));
	}

	@Test
	public void readingLore() throws Exception
	{
		assertEquals("[SPEED 1]", holdWithLore("Effect: speed 1"));
		assertEquals("[WEAKNESS 3]", holdWithLore("\u00a7bEffect: Weakness 3"));
		// Without a tier, the amplifier is expected to be 0.
		assertEquals("[JUMP 0]", holdWithLore("Effect: Jump"));
	}
}
