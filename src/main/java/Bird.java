class Bird extends Animal {
  private int maxHeight;

  public Bird(String name, int age, int maxHeight){
    super(name, age);  // Kallar på konstruktorn i Animal
    this.maxHeight = maxHeight;
  }

  public void fly(){
    // Reads name directly, which Animal keeps protected for subclasses.
    System.out.println(name +" flies.");
  }
}
