/*
 * Handles the compass command, which edits warps in Item.yml through Inventoryadder. Only players
 * with the compass.* permission get past the first checks, and zero or one argument prints the
 * usage list. Two arguments remove a warp, and three arguments starting with setwarp store the
 * player's position and held item type. Any other argument count of at least three joins the words
 * from the third onward into text for setdesc or setname. Codes written with an ampersand are
 * converted by FormatStringSimple before saving.
 */
package me.lukas.compass;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;

public class commandcn implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Other command names skip every branch and reach return false.
		if (cmd.getName().equalsIgnoreCase("compass")){
			if(!(sender instanceof Player)) {
				// Console senders get the message on standard output and a true return, so no
				// usage text is shown.
				System.out.println("this command is only for players");
				return true;
			}

			Player p = (Player) sender;
			if (!p.hasPermission("compass.*")){
				p.sendMessage("§8[§cCompassnavi§8] §cNo permission: compass.*");
				return true;
			}
			if(args.length == 0){
				p.sendMessage("");
				p.sendMessage("§3/compass setwarp (name) (slot - id)");
				p.sendMessage("§3/compass setname (slot - id) (name)");
				p.sendMessage("§3/compass setdesc (slot - id) (information)");
				p.sendMessage("§3/compass delwarp (slot - id)");
				p.sendMessage("§3/compass deletewarp (slot - id)");
				p.sendMessage("");
				return true;
			}

			if(args.length == 1){
				p.sendMessage("");
				p.sendMessage("§3/compass setwarp (name) (slot - id)");
				p.sendMessage("§3/compass setname (slot - id) (name)");
				p.sendMessage("§3/compass setdesc (slot - id) (information)");
				p.sendMessage("§3/compass delwarp (slot - id)");
				p.sendMessage("§3/compass deletewarp (slot - id)");
				p.sendMessage("");
				return true;
			}

			if(args.length == 2){
				// This form accepts either verb. Any other first word, or an IO or YAML error,
				// ends in the usage text below.
				if (args[0].equalsIgnoreCase("delwarp")|args[0].equalsIgnoreCase("deletewarp")){
					try {
						// There is no range check here, so any integer removes that key; for
						// example, "delwarp 12" clears "Items.item.12".
						Inventoryadder.delWarp(Integer.parseInt(args[1]));
						p.sendMessage("§8[§cCompassnavi§8] §aSaved!");
						return true;
					} catch (NumberFormatException e) {
						p.sendMessage("§8[§cCompassnavi§8] §cWrong Command");
						return true;
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (InvalidConfigurationException e) {
						e.printStackTrace();
					}
				}
				p.sendMessage("");
				p.sendMessage("§3/compass setwarp (name) (slot - id)");
				p.sendMessage("§3/compass setname (slot - id) (name)");
				p.sendMessage("§3/compass setdesc (slot - id) (information)");
				p.sendMessage("§3/compass delwarp (slot - id)");
				p.sendMessage("§3/compass deletewarp (slot - id)");
				p.sendMessage("");
				return true;
			}

			if(args.length == 3 && args[0].equalsIgnoreCase("setwarp")){

				try{
					// A slot that is not a number throws before either comparison and is reported
					// as a wrong number. For example, "setwarp Home 10" is rejected and "setwarp
					// Home 3" passes.
					if (Integer.parseInt(args[2]) > 9 | Integer.parseInt(args[2]) < 1){
						p.sendMessage("§8[§cCompassnavi§8] §cTake a number between 1 - 9");
						return true;
					}else if (p.getItemInHand().getType().equals(Material.AIR)){
						p.sendMessage("§8[§cCompassnavi§8] §cYou need to have an Item in your hand");
						return true;
					}
					FormatStringSimple formatter = new FormatStringSimple();
					// The name is the single word in args[1]; names with spaces need setname
					// afterwards.
					String name = formatter.format(args[1]);								
					// Stores the player's exact coordinates and world at the time of the command,
					// together with the held item's numeric type id.
					Inventoryadder.setWarp(p.getLocation().getX(),p.getLocation().getY(), p.getLocation().getZ() , Integer.parseInt(args[2]) , p.getItemInHand().getTypeId()    ,    name    , p.getWorld().getName());
					p.sendMessage("§8[§cCompassnavi§8] §aSaved!");
					p.sendMessage("§8[§cCompassnavi§8] §bedit the item information: §2/compass setdesc (slot - id) (name)");
					return true;
				} catch (NumberFormatException e) {
					p.sendMessage("§8[§cCompassnavi§8] §cWrong number");
					return true;
				} catch (FileNotFoundException e) {
					p.sendMessage("§8[§cCompassnavi§8] §cNot found");
					return true;
				} catch (IOException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				}

			}
			// Joins the args from index 2 onward, each followed by a space, so the text always
			// ends with a space. For example, "setdesc 2 &aNice view" gives "&aNice view ", which
			// formats to "§aNice view ".
			String message = "";
			for (int i = 2; i < args.length; i++){
				message = message + args[i]+ " ";
			}


			FormatStringSimple formatter = new FormatStringSimple();
			String desc = formatter.format(message);

			// Here args[1] is the slot, and setdesc writes under "Items.item.<slot>.desc" without
			// checking the range.
			if(args[0].equalsIgnoreCase("setdesc")){
				try {
					Inventoryadder.setDesc(desc , Integer.parseInt(args[1]));
					p.sendMessage("§8[§cCompassnavi§8] §aSaved!");
					return true;
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
				}
			}

			// setname uses the same joined text as setdesc, so "setname 2 Spawn" stores "Spawn "
			// with its trailing space.
			if(args[0].equalsIgnoreCase("setname")){
				try {								
					Inventoryadder.setName( desc , Integer.parseInt(args[1]));
					p.sendMessage("§8[§cCompassnavi§8] §aSaved!");
					return true;
				} catch (NumberFormatException e) {
					e.printStackTrace();
					// Returning false lets Bukkit show the command's usage from the plugin
					// description.
					return false;
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					return false;
				} catch (IOException e) {
					e.printStackTrace();
					return false;
				} catch (InvalidConfigurationException e) {
					e.printStackTrace();
					return false;
				}                     						
			}
		}
		// Reached for unknown subcommands, such as "setwarp" with more than three arguments, and
		// for setdesc errors, which are only printed.
		return false;
	}

}
