/*
 * An empty public class; it declares no fields or methods.
 */
package me.bralalia.lavendercraft.game.vars;

public class Booleans
{
}
