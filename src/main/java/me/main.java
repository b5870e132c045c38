/*
 * Binds a potion effect to an item through lore text and applies it while the item is held. The
 * effect command, run by a player with the effect.give permission or operator status, writes one
 * lore line "Effect: NAME TIER" onto the item in hand. When the player changes hotbar slot, onHold
 * reads that line back from the newly selected item, clears every active effect, and adds the
 * named effect for Integer.MAX_VALUE ticks at the given amplifier. The lore line is the only state
 * linking the two methods.
 */
package me;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class main extends JavaPlugin implements Listener
{
	public final Logger logger = Logger.getLogger("Minecraft");
	public static main plugin;


	public void onEnable() 
	{  
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName());

		// Registering this instance as a listener is what lets onHold receive slot-change events;
		// without it the bound effects are never applied.
		getServer().getPluginManager().registerEvents(this, this);

	}
	public void onDisable() 
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName());

	}


	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Non-players get true, so no usage text is sent to them.
		if (!(sender instanceof Player)) return true;
		Player player = (Player) sender;
		if (commandLabel.equalsIgnoreCase("effect"))
		{
			if (player.hasPermission("effect.give") || player.isOp())
			{
				if (args.length < 2)
				{
					// Returning false makes Bukkit show the command's usage text.
					return false;
				}
				ItemStack item = player.getItemInHand();
				if (item == null) return true;
				ItemMeta itemmeta = item.getItemMeta();
				ArrayList<String> lore = new ArrayList<String>();
				// Replaces any existing lore with a single line, and arguments past the second are
				// ignored; for example /effect Speed 1 gives "Effect: Speed 1".
				lore.add("Effect: " + args[0] + " " + args[1]);
				itemmeta.setLore(lore);
				item.setItemMeta(itemmeta);
				player.sendMessage("You have bound an effect to an item.");
			}
			else
			{
				player.sendMessage("Insufficient Permission");
			}
		}
		return true;
	}


	@EventHandler
	public void onHold(PlayerItemHeldEvent event){
		int tier = 0;

		Player p = event.getPlayer();
		int slot = event.getNewSlot();
		ItemStack item = p.getInventory().getItem(slot);

		// An empty slot clears every active effect, whatever its source.
		if (item==null){
			for(PotionEffect effect : p.getActivePotionEffects())
				p.removePotionEffect(effect.getType());
		}

		if (item!=null){
			ItemMeta im = item.getItemMeta();

			if(im.hasLore()){
				ItemMeta itemmeta = item.getItemMeta();
				List<String> rawlore = itemmeta.getLore();
				// the list's text form looks like "[Effect: NAME TIER]"
				String lore = rawlore.toString(); 
				lore = ChatColor.stripColor(lore);
				// For "[Effect: Speed 1]" this yields ["[Effect:", "Speed", "1]"].
				String[] split = lore.split(" ");

				String effect = split[split.length > 1 ? 1 : 0];

				try  {
					// Drops the trailing bracket before parsing, so "1]" gives amplifier 1, which
					// counts from zero in-game (level II). When split has no third entry or it is
					// not a number, the catch trims the last character off the name instead, so
					// "[Effect: Speed]" gives "Speed" at tier 0.
					tier = Integer.parseInt(split[2].substring(0, split[2].length()-1));
				}
				catch (Exception noint){ effect = effect.substring(0, effect.length() - 1);}

				PotionEffectType potion = null;

				try {

					if(split[0].equalsIgnoreCase("[Effect:")){

						if(effect.equalsIgnoreCase("Blindness")) { potion = PotionEffectType.BLINDNESS; }
						if(effect.equalsIgnoreCase("Fire_Resistance")) { potion = PotionEffectType.FIRE_RESISTANCE; }
						if(effect.equalsIgnoreCase("Fast_Digging")) { potion = PotionEffectType.FAST_DIGGING; }
						if(effect.equalsIgnoreCase("Damage_Resistance")) { potion = PotionEffectType.DAMAGE_RESISTANCE; }
						if(effect.equalsIgnoreCase("Confusion")) { potion = PotionEffectType.CONFUSION; }
						if(effect.equalsIgnoreCase("Hunger")) { potion = PotionEffectType.HUNGER; }
						if(effect.equalsIgnoreCase("Increase_Damage")) { potion = PotionEffectType.INCREASE_DAMAGE; }
						if(effect.equalsIgnoreCase("Invisibility")) { potion = PotionEffectType.INVISIBILITY; }
						if(effect.equalsIgnoreCase("Jump")) { potion = PotionEffectType.JUMP; }
						if(effect.equalsIgnoreCase("Night_Vision")) { potion = PotionEffectType.NIGHT_VISION; }
						if(effect.equalsIgnoreCase("Poison")) { potion = PotionEffectType.POISON; }
						if(effect.equalsIgnoreCase("Regeneration")) { potion = PotionEffectType.REGENERATION; }
						if(effect.equalsIgnoreCase("Slow")) { potion = PotionEffectType.SLOW; }
						if(effect.equalsIgnoreCase("Slow_Digging")) { potion = PotionEffectType.SLOW_DIGGING; }
						if(effect.equalsIgnoreCase("Speed")) { potion = PotionEffectType.SPEED; }
						if(effect.equalsIgnoreCase("Water_Breathing")) { potion = PotionEffectType.WATER_BREATHING; }
						if(effect.equalsIgnoreCase("Weakness")) { potion = PotionEffectType.WEAKNESS; }
						if(effect.equalsIgnoreCase("Wither")) { potion = PotionEffectType.WITHER; }

					}
					// Clearing first means switching between bound items swaps effects rather than
					// stacking them.
					for(PotionEffect active : p.getActivePotionEffects())
						p.removePotionEffect(active.getType());
					try{
						p.addPotionEffect(new PotionEffect(potion, Integer.MAX_VALUE, tier));	
					}catch (Exception noeffect){
						p.addPotionEffect(new PotionEffect(potion, Integer.MAX_VALUE, 0));
					}
				}
				catch (Exception notitem){
					// An unknown name adds nothing; the active effects were removed above.
				}
			}
			// Items with no lore remove all active effects, as an empty slot does.
			if(!im.hasLore()){
				for(PotionEffect effect : p.getActivePotionEffects())
					p.removePotionEffect(effect.getType());
			}
		}
	}
}
