#!/usr/bin/env bash
# Installs MariaDB if missing, starts it and creates the database and user the mod uses (design.md "The database").
set -e
if ! command -v mariadbd >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq mariadb-server >/dev/null
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
  (mariadbd-safe >/dev/null 2>&1 &)
  for i in $(seq 1 60); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done
fi
# mountside_test: the database the tests empty and fill
mariadb -e "CREATE DATABASE IF NOT EXISTS mountside;
CREATE DATABASE IF NOT EXISTS mountside_test;
CREATE USER IF NOT EXISTS 'mountside'@'localhost' IDENTIFIED BY 'mountside';
CREATE USER IF NOT EXISTS 'mountside'@'127.0.0.1' IDENTIFIED BY 'mountside';
GRANT ALL PRIVILEGES ON mountside.* TO 'mountside'@'localhost';
GRANT ALL PRIVILEGES ON mountside.* TO 'mountside'@'127.0.0.1';
GRANT ALL PRIVILEGES ON mountside_test.* TO 'mountside'@'localhost';
GRANT ALL PRIVILEGES ON mountside_test.* TO 'mountside'@'127.0.0.1';
FLUSH PRIVILEGES;"
