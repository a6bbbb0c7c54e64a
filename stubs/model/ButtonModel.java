// Stand-in for the in-app messaging button model: its text and hex colour.
package model;

public record ButtonModel(TextModel text, String hexColor) {
}
