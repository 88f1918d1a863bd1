/*
 * Turns ampersand formatting codes into the section-sign codes Minecraft reads as colors and
 * styles, using one chained replace per code. Only lowercase letters are covered, so "&aHome"
 * becomes "§aHome" while "&AHome" is left as it is.
 */
package me.lukas.compass;

public class FormatStringSimple
{
  public String format(String format)
  {
    return format.replace("&1", "§1")
      .replace("&2", "§2")
      .replace("&3", "§3")
      .replace("&4", "§4")
      .replace("&5", "§5")
      .replace("&6", "§6")
      .replace("&7", "§7")
      .replace("&8", "§8")
      .replace("&9", "§9")
      .replace("&a", "§a")
      .replace("&b", "§b")
      .replace("&c", "§c")
      .replace("&d", "§d")
      .replace("&e", "§e")
      .replace("&f", "§f")
      .replace("&0", "§0")
      .replace("&k", "§k")
      .replace("&l", "§l")
      .replace("&m", "§m")
      .replace("&n", "§n")
      .replace("&o", "§o")
      .replace("&r", "§r");
  }
}
