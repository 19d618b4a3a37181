/*
 * Opens an anvil inventory for one player with a paper named by inputName in slot 0. When slot 2
 * is clicked, it passes the display name of the item there to the handler. open registers this
 * object as a listener, and onClose unregisters it when the same inventory closes. setInputName
 * therefore has to be called before open.
 */
package me.Melvaro.ArmorStandPlus.Anvil;

import me.Melvaro.ArmorStandPlus.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class AnvilGUI implements Listener
{

	public interface AnvilClickHandler
	{
		boolean onClick(AnvilGUI menu, String name);
	}

	Main				pl;
	Player				p;
	AnvilClickHandler	handler;
	Inventory			inv			= null;
	String				inputName	= "";

	public AnvilGUI(Main pl, Player p, AnvilClickHandler handler)
	{
		this.pl = pl;
		this.p = p;
		this.handler = handler;
	}

	public void setInputName(String inputName)
	{
		this.inputName = inputName;
	}

	public void open()
	{
		inv = Bukkit.createInventory(p, InventoryType.ANVIL);
		ItemStack paper = new ItemStack(Material.PAPER, 1);
		ItemMeta meta = paper.getItemMeta();
		meta.setDisplayName(inputName);
		paper.setItemMeta(meta);
		inv.setItem(0, paper);
		Bukkit.getPluginManager().registerEvents(this, pl);
		p.openInventory(inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent event)
	{
		// Matching is by identity, so clicks in any other inventory, including another AnvilGUI's
		// anvil, are ignored.
		if(event.getInventory() != inv) return;
		// Every click in this anvil is cancelled, so none of its items can be taken out.
		event.setCancelled(true);
		ItemStack item = event.getCurrentItem();
		if(event.getRawSlot() != 2 || item == null) return;
		// An item with no meta or no display name gives the handler an empty string.
		String name = item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : "";
		// If the handler returns true, the inventory closes, and the resulting close event
		// unregisters this listener; if it returns false, the anvil stays open for another try.
		if(handler.onClick(this, name)) p.closeInventory();
	}

	@EventHandler
	public void onClose(InventoryCloseEvent event)
	{
		if(event.getInventory() == inv) HandlerList.unregisterAll(this);
	}

}
