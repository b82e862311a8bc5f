/*
 * Holds the id, name and contact of one UserDetail row as DBHelper.getUserDetail builds it; the
 * fields are set once and never changed.
 */
package com.gamecastor.backend;

/**
 * One saved call, a row of UserDetail.
 */
public class User {

	private long userId;
	private String name,contact;

	public User(long userId, String name, String contact)
	{
		this.userId=userId;
		this.name=name;
		this.contact=contact;
	}

	public long getuserId() {
		return userId;
	}

	public String getName() {
		return name;
	}

	public String getContact() {
		return contact;
	}
}
