// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.event;

public interface Listener {
}
