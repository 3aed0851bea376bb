/**
 * Creates one Bird and two Fish, each with a name and two numbers, then calls their eat, fly and
 * swim methods.
 */
class Zoo {
    public static void main(String[] args) {

        Bird b = new Bird("Tweety", 3, 1000);
        b.eat("corn");
        b.fly();


        Fish f = new Fish("Bubbles", 13, 100);
        f.eat("fish food");
        f.swim();


        Fish anotherFish = new Fish("Willy" , 4000 ,1000 );
        anotherFish.eat("tourists");

    }
}
