package me.bralalia.lavendercraft.utils.interfaces;

/**
 * The kinds of skin image that SkinHelper can look up; each constant is its own instance.
 */
public interface ISkinType {
    ISkinType FULL_SKIN = new ISkinType() {};
    ISkinType FACE_ONLY = new ISkinType() {};
}
