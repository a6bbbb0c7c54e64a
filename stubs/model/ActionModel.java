// Stand-in for the in-app messaging action model: a URL and an optional button.
package model;

public record ActionModel(String actionUrl, ButtonModel button) {
}
