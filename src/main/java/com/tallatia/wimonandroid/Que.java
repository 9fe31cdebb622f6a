package com.tallatia.wimonandroid;

import java.util.Random;

/**
 * A short line of text for the foot of the day screens, picked at random.
 */
public class Que {
	static final String[] linjer = new String[] {
		"Tålmodighet er en nøkkel til lettelse.",
		"Den beste blant dere er den som er best mot sin familie.",
		"Smil til din bror, det er også en gave.",
		"Kunnskap er lys i mørket.",
		"Gjør det gode, selv om det er lite."
	};

	public String getQue() {
		return linjer[new Random().nextInt(linjer.length)];
	}
}
