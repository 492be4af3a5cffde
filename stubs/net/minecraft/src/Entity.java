/*
 * Stand-in for the game client's entity: not the game; a position and a rotation.
 */
package net.minecraft.src;

public class Entity {
    public World worldObj;
    public double posX;
    public double posY;
    public double posZ;
    public float rotationYaw;
    public float rotationPitch;

    public Entity(World world) {
        worldObj = world;
    }

    public void setPosition(double x, double y, double z) {
        posX = x;
        posY = y;
        posZ = z;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        rotationYaw = yaw;
        rotationPitch = pitch;
    }
}
