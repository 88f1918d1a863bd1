// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
