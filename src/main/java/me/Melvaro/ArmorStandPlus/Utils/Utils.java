/*
 * Listens for clicks in the plugin's menu inventory and for right clicks on armor stands. The
 * paper "Add" item finds a stand along the player's line of sight and asks for a name through one
 * AnvilGUI prompt. A second prompt, opened 20 ticks later, asks for a command, and StandsManager
 * then registers the stand. The slime ball "Create" item spawns a named stand above the player.
 * Right-clicking a stand whose zeroed location and stripped name match a stored Stand dispatches
 * that stand's command as the player.
 */
package me.Melvaro.ArmorStandPlus.Utils;

import java.util.ArrayList;
import java.util.List;

import me.Melvaro.ArmorStandPlus.Anvil.AnvilGUI;
import me.Melvaro.ArmorStandPlus.Main;
import me.Melvaro.ArmorStandPlus.Managers.LanguageManager;
import me.Melvaro.ArmorStandPlus.Managers.StandsManager;
import me.Melvaro.ArmorStandPlus.Object.Stand;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.util.BlockIterator;

public class Utils implements Listener
{

	Main			pl;
	LanguageManager	lm	= null;
	StandsManager sm = null;
	
	public Utils(Main pl, LanguageManager lm, StandsManager sm)
	{
		this.pl = pl;
		this.lm = lm;
		this.sm = sm;
	}

	@EventHandler(priority = EventPriority.MONITOR)
	public void onClickInv(InventoryClickEvent event)
	{
		// The menu is recognized by its translated title, compared without case.
		if(!event.getInventory().getName().equalsIgnoreCase(lm.translate("ASP-Name"))) return;
		if(event.getCurrentItem() == null) return;
		if(event.getCurrentItem().getType() == Material.AIR) return;
		// Only the three menu items are cancelled; other items in this inventory can still be
		// moved.
		if((event.getCurrentItem().getType() == Material.STAINED_GLASS_PANE || event.getCurrentItem().getType() == Material.PAPER || event.getCurrentItem().getType() == Material.SLIME_BALL) && event.getCurrentItem().hasItemMeta() && (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lm.translate("ASP-Barrier")) || event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lm.translate("ASP-Add")) || event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lm.translate("ASP-Create"))))
		{
			event.setCancelled(true);
		}
			
		if(!(event.getWhoClicked() instanceof Player)) return;
		final Player p = (Player) event.getWhoClicked();
			
		if(event.getCurrentItem().getType() == Material.PAPER && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lm.translate("ASP-Add")))
		{
				
			// A box reaching 2 blocks each way along every axis around the player.
			List<Entity> nearby = p.getNearbyEntities(2, 2, 2);
			List<LivingEntity> living = new ArrayList<>();
			
			for(Entity e : nearby)
			{
				if(e instanceof LivingEntity)
				{
					living.add((LivingEntity) e);
				}
			}
			
			// Find the living entity standing on the blocks in the player's line of sight
			LivingEntity entity = null;
			// Walks the blocks within 2 blocks of the player's line of sight, nearest first.
			BlockIterator bItr = new BlockIterator(p, 2);
			Block block;
			Location loc;
			int bx, bz;
			double ex, ez;
			while (bItr.hasNext() && entity == null) {
			    block = bItr.next(); 
			    bx = block.getX();
			    bz = block.getZ();
			    for (LivingEntity e : living) {
			        loc = e.getLocation();
			        ex = loc.getX();
			        ez = loc.getZ();
			        // Accepts an entity within a 2.5-wide window per axis, ignoring height: a
			        // block at x=10 matches x from 9.25 to 11.75. The first block with any match
			        // wins.
			        if (bx-.75 <= ex && ex <= bx+1.75) { 
			            if (bz-.75 <= ez && ez <= bz+1.75) {
			               entity = e;
			               break;
			            }
			        }

			    }
			}
				
			final LivingEntity t = entity;
				
			// The first match may be a mob or a player, in which case the "YAN" message is sent
			// even if a stand stands farther along.
			if(t == null || !t.getType().equals(EntityType.ARMOR_STAND))
			{
				p.sendMessage(pl.prefix + lm.translate("YAN"));
			}
			else
			{
				AnvilGUI.AnvilClickHandler handler = new AnvilGUI.AnvilClickHandler()
				{
								
					@Override
					public boolean onClick(AnvilGUI menu, String name)
					{
						if(sm.exists(t, name)) p.sendMessage(pl.prefix + lm.translate("AEAS"));
						else
						{
							ArmorStand as = (ArmorStand) t; 
							if(name.isEmpty())
							{
								p.sendMessage(pl.prefix + lm.translate("PEN"));
								return true;
							}
							// A stand still carrying the default name is refused.
							if(as.getName().equalsIgnoreCase("Armor Stand"))
							{
								p.sendMessage(pl.prefix + lm.translate("ASNN"));
								return true;
							}
							// The typed name must appear within the stand's color-stripped name;
							// typing "Shop" for a stand shown as a green "Shop" passes.
							if(!ChatColor.stripColor(as.getName()).contains(name))
							{
								p.sendMessage(pl.prefix + lm.translate("ASDM"));
								return true;
							}
									
							// The command prompt opens 20 ticks later on the main server thread.
							Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable()
							{
												
								@Override
								public void run()
								{
									AnvilGUI.AnvilClickHandler handler = new AnvilGUI.AnvilClickHandler()
									{
															
										@Override
										public boolean onClick(AnvilGUI menu, String cmd)
										{
											sm.createAS(t, name, cmd, p);
											// The %stand% placeholder gets the name with its '&'
											// codes translated.
											p.sendMessage(pl.prefix + lm.translate("CSAS").replace("%stand%", ChatColor.translateAlternateColorCodes('&', name)));
											return true;
										}
																
									};
														
									AnvilGUI gui = new AnvilGUI(pl, p, handler);
									gui.setInputName(lm.translate("ASP-EnterCMD"));
									gui.open();
										}
											
									}, 20L);
								}
							
								return true;
							}
							
						};
				
						AnvilGUI gui = new AnvilGUI(pl, p, handler);
						gui.setInputName(lm.translate("ASP-EnterName"));
						gui.open();
						
					}
		}
		
		// A separate check rather than an else; one item cannot be both paper and a slime ball.
		if(event.getCurrentItem().getType() == Material.SLIME_BALL && event.getCurrentItem().hasItemMeta() && event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(lm.translate("ASP-Create")))
		{
			
			AnvilGUI.AnvilClickHandler handler = new AnvilGUI.AnvilClickHandler()
			{
				
				@Override
				public boolean onClick(AnvilGUI menu, String name)
				{
					Location loc = p.getLocation();
					World w = loc.getWorld();
					// add changes loc and returns it, so the stand spawns 5 blocks above the
					// player's feet.
					loc = loc.add(0, 5, 0);
					ArmorStand as = (ArmorStand) w.spawnEntity(loc, EntityType.ARMOR_STAND);
					// '&' codes in the typed name become colors, and the name tag is made visible.
					as.setCustomName(ChatColor.translateAlternateColorCodes('&', name));
					as.setCustomNameVisible(true);
					return true;
				}
				
			};
			
			AnvilGUI gui = new AnvilGUI(pl, p, handler);
			gui.setInputName(lm.translate("ASP-EnterName"));
			gui.open();
			
		}
		
	}
	
	@EventHandler
	public void onEntityClick(PlayerInteractAtEntityEvent e)
	{
		Entity en = e.getRightClicked();
		Player p = e.getPlayer();
		
		if(!(en instanceof ArmorStand)) return;
		ArmorStand as = (ArmorStand) en;
		
		for(Stand stand : sm.getStands())
		{
			Location loc = en.getLocation();
			// Matches Stand.getLoc, which also zeroes both angles; Location.equals still needs
			// world and coordinates to match exactly, so a moved stand no longer matches.
			loc.setYaw(0);
			loc.setPitch(0);
			// Names are compared with case after stripping colors.
			if(stand.getLoc().equals(loc) && ChatColor.stripColor(as.getName()).equals(stand.getName()))
			{
				if(stand.getCommand().startsWith("/"))
				{
					// Drop only the leading slash
					String command = stand.getCommand().substring(1);
					// dispatchCommand takes the command without its slash, so "/spawn" runs as
					// "spawn".
					Bukkit.dispatchCommand(p, command);
					return;
				}
				// With no return here, the loop goes on and any other matching stand also runs its
				// command.
				Bukkit.dispatchCommand(p, stand.getCommand());
			}
		}
	}
	
}
