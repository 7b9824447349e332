/*
 * MonsterSprite that adds a crossed flag and a text string.
 */
package app.hangman.view;

public final class LetterCell extends MonsterSprite {
    public boolean crossed;
    public String text;
}
