/**
 * Holds an animal's name and age; eat prints a line naming the food.
 */
class Animal {
  protected String name;
  private int age;

  public Animal(String name, int age){
    this.name = name;
    this.age = age;
  }

  public void eat(String food){
    System.out.println(name + " eats " + food + ".");
  }
}
