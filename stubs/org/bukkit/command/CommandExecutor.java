// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
