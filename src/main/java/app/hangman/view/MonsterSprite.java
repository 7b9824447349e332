/*
 * Mutable record of a sprite's position, half size, kind and animation timing values.
 */
package app.hangman.view;

public class MonsterSprite {
    public double startDelay;
    public double duration;
    public int interpolatorType;
    public int repeatCount;
    public int repeatMode;
    public double x;
    public double y;
    public int halfWidth;
    public int halfHeight;
    public int kind;
}
