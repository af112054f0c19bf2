package com.rentaro.mathematics11;

/**
 * One list row: a title and a drawable resource id for its icon.
 */
public class Datacontainer {

    //this is just for the initialization of the container that we going to use
    public String title;
    public int image;
}
