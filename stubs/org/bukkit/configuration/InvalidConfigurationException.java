// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(Throwable cause) {
		super(cause);
	}
}
