package com.dalvirex.jiakaojl.other;

/**
 * EventBus message between the exercise screens and their question fragments ("theme", "size").
 */
public class EvenBusMess {
    private String message;

    public EvenBusMess(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
