// What the stand-in would have drawn: a text, texture or item, and where.
package host;

public record Drawn(String kind, String what, double x, double y) {
}
