// Stand-in for the in-app messaging text model: a text and its hex colour.
package model;

public record TextModel(String text, String hexColor) {
}
