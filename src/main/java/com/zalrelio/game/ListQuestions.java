/*
 * Builds a new list of ten quiz questions on each call. GameActivity takes it once per round and
 * walks it in order, so list order is question order and the list size sets how many answers end a
 * round.
 */
package com.zalrelio.game;

import java.util.ArrayList;
import java.util.List;

public class ListQuestions {


    public static List<ModesQuestions> getList(){
        // Each entry is the question, the right answer, then the labels for buttons 1 to 4. The
        // right answer must match one label exactly, character for character, or no button scores
        // that question.
        List<ModesQuestions> list = new ArrayList<>();
        list.add(new ModesQuestions("In 1991, this passenger aircraft set a record: more than 1,000 people flew from Ethiopia to Israel at the same time.", "Boeing 747", "Boeing 747", "Airbus A380", "An-124", "Boeing 777"));
        list.add(new ModesQuestions("What is not included in the design of the aircraft?", "Beak", "Keel", "Beak", "Plumage", "Wings"));
        list.add(new ModesQuestions("The name of the Moscow International airport?", "Domodedovo", "Griboyedov", "Domodedovo", "Domodedovo", "Sharapovo"));
        list.add(new ModesQuestions("What is the name of a short-term increase in the power of an aircraft engine during an air battle?", "Fast and Furious", "Bombage", "Voyage", "Entourage", "Fast and Furious"));
        list.add(new ModesQuestions("Who was the first famous test pilot in the world?", "Icarus", "Icarus", "Anwar", "Makar", "Eldar"));
        list.add(new ModesQuestions("Which device is not considered to be flying?", "ATV", "Quadcopter", "ATV", "Airship", "Helicopter"));
        list.add(new ModesQuestions("The cosmodrome is intended for which aircraft?", "Rockets", "Hang Gliders", "Airships", "Rockets", "Helicopters"));
        list.add(new ModesQuestions("Which aircraft uses the aerodynamic principle of flight?", "Helicopter", "Helicopter", "Balloon", "Rocket", "Interplanetary ship"));
        list.add(new ModesQuestions("Which aircraft does not use the aerostatic principle of flight?", "Earth Satellite", "Stratostat", "Airship", "Balloon", "Earth Satellite"));
        list.add(new ModesQuestions("They do not belong to the category of rotorcraft", "Ekranolet", "Autogyro", "Ekranolet", "Rotorcraft", "Multicopter"));
        return list;
    }
}
