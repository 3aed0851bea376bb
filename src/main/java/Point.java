/**
 * En punkt med heltalskoordinater. Två punkter är lika när x och y är lika.
 */
class Point {
  private int x;
  private int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public boolean equals(Object obj) {
    // instanceof is false for null, so equals(null) returns false.
    if (! (obj instanceof Point)) {
      return false;
    }
    Point p = (Point) obj;
    return x == p.x && y == p.y;
  }
}
