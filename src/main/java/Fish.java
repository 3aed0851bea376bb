class Fish extends Animal {
  private int maxDepth;

  public Fish(String name, int age, int maxDepth){
    super(name, age);  // Kallar på konstruktorn i Animal
    this.maxDepth = maxDepth;
  }

  public void swim(){
    // name is inherited from Animal, so it must be visible to subclasses.
    System.out.println(name +" swims.");
  }
}
